// Stand-in for the vivo ad SDK's ad parameters: the ad's position id.
package com.vivo.mobilead.banner;

public class BannerAdParams {

    public final String positionId;

    private BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
