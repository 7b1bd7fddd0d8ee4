// Stand-in for the Pangle novel SDK (com.bytedance.novel): told when the novel SDK is ready.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
