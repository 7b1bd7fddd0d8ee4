// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk): font size of the content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
