/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Where a COS service sends its requests. The region the app gives (the "region" of the "oss" SDK
 * item) is taken as the storage server's address when it is an http(s) URL; any other region, such
 * as a real COS region name, sends the requests to the address in the system property
 * doudou.server (default https://backend.example).
 */
public class CosXmlServiceConfig {
    private final String region;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
    }

    /**
     * The scheme, host and port of the server every request goes to, without a trailing slash.
     */
    String serverUrl() {
        if (region != null) {
            try {
                URI uri = new URI(region.trim());
                String scheme = uri.getScheme();
                if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getAuthority() != null) {
                    return scheme + "://" + uri.getAuthority();
                }
            } catch (URISyntaxException e) {
                // a region name, not an address
            }
        }
        String server = System.getProperty("doudou.server", "https://backend.example");
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    public static class Builder {
        private String region;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * The scheme comes from the server address, so this choice is not used.
         */
        public Builder isHttps(boolean isHttps) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
