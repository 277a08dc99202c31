// Stand-in for the IntelliJ Platform's class of this name.
package com.intellij.util.net;

/** The IDE's proxy settings, as Settings > HTTP Proxy fills them. */
public class HttpConfigurable {

    private static final HttpConfigurable INSTANCE = new HttpConfigurable();

    public boolean USE_HTTP_PROXY;
    public String PROXY_HOST;
    public int PROXY_PORT = 80;
    public boolean PROXY_AUTHENTICATION;

    private String proxyLogin;
    private String proxyPassword;

    public static HttpConfigurable getInstance() {
        return INSTANCE;
    }

    public String getProxyLogin() {
        return proxyLogin;
    }

    public void setProxyLogin(String login) {
        proxyLogin = login;
    }

    public String getPlainProxyPassword() {
        return proxyPassword;
    }

    public void setPlainProxyPassword(String password) {
        proxyPassword = password;
    }
}
