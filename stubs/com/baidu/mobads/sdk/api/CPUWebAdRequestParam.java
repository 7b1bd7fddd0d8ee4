// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk): the request of a content (news) view.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public CpuLpFontSize fontSize;
    public String customUserId;

    public static class Builder {
        private final CPUWebAdRequestParam p = new CPUWebAdRequestParam();

        public Builder setLpFontSize(CpuLpFontSize v) { p.fontSize = v; return this; }
        public Builder setCustomUserId(String v) { p.customUserId = v; return this; }

        public CPUWebAdRequestParam build() {
            return p;
        }
    }
}
