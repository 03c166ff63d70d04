// Stand-in for GDT's ADSize: an express ad's size in dp, or -1 for full width, -2 for the height
// of the content.
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
