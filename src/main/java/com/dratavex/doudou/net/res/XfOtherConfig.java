/*
 * Pairs a domain with an int maxToken. When unset, maxToken reads 0 and domain reads null, unlike
 * XfConfigRes, whose domain starts as an empty string.
 */
package com.dratavex.doudou.net.res;

public class XfOtherConfig {
    private int maxToken ;
    private String domain ;

    public String getDomain() {
        return domain;
    }

    public int getMaxToken() {
        return maxToken;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMaxToken(int maxToken) {
        this.maxToken = maxToken;
    }
}
