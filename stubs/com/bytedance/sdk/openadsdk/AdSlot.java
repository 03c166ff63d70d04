// Stand-in for Pangle's AdSlot: one ad request. The stand-in reads the count and the express view
// size; the other settings only matter to a real ad server.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final int adCount;
    final float expressWidth;
    final float expressHeight;

    AdSlot(Builder b) {
        adCount = b.adCount;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    public static class Builder {
        int adCount = 1;
        float expressWidth;
        float expressHeight;

        public Builder setCodeId(String codeId) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setRewardName(String name) { return this; }
        public Builder setRewardAmount(int amount) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public Builder setOrientation(int orientation) { return this; }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        /** Width and height in dp; 0 height means as high as the content. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
