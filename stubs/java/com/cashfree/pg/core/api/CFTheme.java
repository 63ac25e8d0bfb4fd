// Stand-in for the Cashfree PG SDK's CFTheme (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. Holds the checkout colours the app picks.
package com.cashfree.pg.core.api;

public class CFTheme {
    private final String navigationBarBackgroundColor;
    private final String navigationBarTextColor;
    private final String buttonBackgroundColor;
    private final String buttonTextColor;
    private final String primaryTextColor;
    private final String secondaryTextColor;
    private final String backgroundColor;

    private CFTheme(CFThemeBuilder b) {
        navigationBarBackgroundColor = b.navigationBarBackgroundColor;
        navigationBarTextColor = b.navigationBarTextColor;
        buttonBackgroundColor = b.buttonBackgroundColor;
        buttonTextColor = b.buttonTextColor;
        primaryTextColor = b.primaryTextColor;
        secondaryTextColor = b.secondaryTextColor;
        backgroundColor = b.backgroundColor;
    }

    public String getNavigationBarBackgroundColor() {
        return navigationBarBackgroundColor;
    }

    public String getNavigationBarTextColor() {
        return navigationBarTextColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public String getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public static class CFThemeBuilder {
        private String navigationBarBackgroundColor;
        private String navigationBarTextColor;
        private String buttonBackgroundColor;
        private String buttonTextColor;
        private String primaryTextColor;
        private String secondaryTextColor;
        private String backgroundColor;

        public CFThemeBuilder setNavigationBarBackgroundColor(String color) {
            navigationBarBackgroundColor = color;
            return this;
        }

        public CFThemeBuilder setNavigationBarTextColor(String color) {
            navigationBarTextColor = color;
            return this;
        }

        public CFThemeBuilder setButtonBackgroundColor(String color) {
            buttonBackgroundColor = color;
            return this;
        }

        public CFThemeBuilder setButtonTextColor(String color) {
            buttonTextColor = color;
            return this;
        }

        public CFThemeBuilder setPrimaryTextColor(String color) {
            primaryTextColor = color;
            return this;
        }

        public CFThemeBuilder setSecondaryTextColor(String color) {
            secondaryTextColor = color;
            return this;
        }

        public CFThemeBuilder setBackgroundColor(String color) {
            backgroundColor = color;
            return this;
        }

        public CFTheme build() {
            return new CFTheme(this);
        }
    }
}
