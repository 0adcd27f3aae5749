/*
 * Carries the ten string fields of one payment request as an immutable value. Callers fill a
 * mutable Builder through chained setters, then call build(), which hands the builder to the
 * private constructor. That constructor copies each field into a final field, so later builder
 * changes leave an already built PayInfo untouched.
 */
package com.huawei.ethiopia.pay.sdk.api.core.data;

public class PayInfo {
    private final String appId;
    private final String receiveCode;
    private final String receiveName;
    private final String notifyUrl;
    private final String returnApp;
    private final String shortCode;
    private final String outTradeNo;
    private final String subject;
    /**
     * Amount and timeout stay plain strings; nothing here parses them, checks their format or
     * range, or rejects null.
     */
    private final String totalAmount;
    private final String timeoutExpress;

    /**
     * Private, so a Builder is the only way to obtain an instance; each field is copied once here
     * and never reassigned.
     */
    private PayInfo(Builder builder) {
        this.appId = builder.appId;
        this.receiveCode = builder.receiveCode;
        this.receiveName = builder.receiveName;
        this.notifyUrl = builder.notifyUrl;
        this.returnApp = builder.returnApp;
        this.shortCode = builder.shortCode;
        this.outTradeNo = builder.outTradeNo;
        this.subject = builder.subject;
        this.totalAmount = builder.totalAmount;
        this.timeoutExpress = builder.timeoutExpress;
    }

    public String getAppId() {
        return appId;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getReturnApp() {
        return returnApp;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTimeoutExpress() {
        return timeoutExpress;
    }

    public static class Builder {

        /**
         * Every builder field starts null and stays null unless its setter is called; build()
         * passes nulls through unchanged.
         */
        private String appId;
        private String receiveCode;
        private String receiveName;
        private String notifyUrl;
        private String returnApp;
        private String shortCode;
        private String outTradeNo;
        private String subject;
        private String totalAmount;
        private String timeoutExpress;

        /**
         * Each setter overwrites any earlier value for its field and returns the same builder,
         * e.g. new Builder().setAppId(a).setSubject(s).build() yields a PayInfo with only appId
         * and subject set.
         */
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setReceiveCode(String receiveCode) {
            this.receiveCode = receiveCode;
            return this;
        }

        public Builder setReceiveName(String receiveName) {
            this.receiveName = receiveName;
            return this;
        }

        public Builder setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
            return this;
        }

        public Builder setReturnApp(String returnApp) {
            this.returnApp = returnApp;
            return this;
        }

        public Builder setShortCode(String shortCode) {
            this.shortCode = shortCode;
            return this;
        }

        public Builder setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public Builder setTimeoutExpress(String timeoutExpress) {
            this.timeoutExpress = timeoutExpress;
            return this;
        }

        /**
         * No required-field check happens here; calling build() twice gives two distinct PayInfo
         * objects holding the same values.
         */
        public PayInfo build() {
            return new PayInfo(this);
        }


    }

}
