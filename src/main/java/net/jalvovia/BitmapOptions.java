/*
 * Plain mutable holder of bitmap loading settings in public fields: enabled and recycleBitmap
 * start true, threshold starts at Float.MAX_VALUE, and every other field starts at zero or null.
 */
package net.jalvovia;

import android.graphics.Bitmap;

/**
 * 位图加载选项类
 */
public class BitmapOptions {
    /**
     * 是否启用位图处理
     */
    public boolean enabled = true;

    /**
     * 渐变阈值
     */
    public float threshold = Float.MAX_VALUE;

    /**
     * 缩放比例
     */
    public float scale;

    /**
     * 质量参数
     */
    public int quality;

    /**
     * 目标宽度和高度
     */
    public int targetWidth;
    public int targetHeight;

    /**
     * 偏移量
     */
    public int offsetX;
    public int offsetY;

    /**
     * 位图对象
     */
    public Bitmap bitmap;

    /**
     * 是否回收位图
     */
    public boolean recycleBitmap = true;
}
