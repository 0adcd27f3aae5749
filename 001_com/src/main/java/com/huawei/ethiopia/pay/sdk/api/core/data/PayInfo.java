package com.huawei.ethiopia.pay.sdk.api.core.data;

public class PayInfo {

    private final String appId;

    private final String receiveCode;

    private final String shortCode;

    private PayInfo(Builder builder) {
        this.appId = builder.appId;
        this.receiveCode = builder.receiveCode;
        this.shortCode = builder.shortCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public String getShortCode() {
        return shortCode;
    }

    public static class Builder {
        private String appId;
        private String receiveCode;
        private String shortCode;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setReceiveCode(String receiveCode) {
            this.receiveCode = receiveCode;
            return this;
        }

        public Builder setShortCode(String shortCode) {
            this.shortCode = shortCode;
            return this;
        }

        public PayInfo build() {
            return new PayInfo(this);
        }
    }
}
