/*
 * Chooses the API base URL: a non-empty ecarseller.server system property wins, otherwise
 * AppConfig.ENV picks a built-in URL. getInstance re-runs this choice on every call, so getBaseUrl
 * reflects the property as it stood at the last call.
 */
package com.bribeno.ecarseller.callback;

import com.bribeno.ecarseller.config.AppConfig;

/*
 * 服务器信息配置类
 * 负责根据环境变量筛选配置信息
 *
 */
public class ServerConfig {
    private static ServerConfig instance;
    private static String baseUrl;

    public static ServerConfig getInstance(){
        if(instance == null){
            instance = new ServerConfig();
        }
        selectBaseUrl();
        return instance;
    }

    public static String getBaseUrl(){
        return baseUrl;
    }

    /**
     * System property naming a server to use instead, e.g. -Decarseller.server=http://127.0.0.1:18080/
     * (ends with "/"). Without it the ENV choice below stands.
     */
    public static final String SERVER_PROPERTY = "ecarseller.server";

    private static void selectBaseUrl(){
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            setBaseUrl(server);
            return;
        }
        // Only LOCAL and RELEASE set a URL; any other ENV value leaves baseUrl as it was, which is
        // null if it was never set.
        switch (AppConfig.ENV){
            case LOCAL:
                setBaseUrl("http://192.168.0.65:8081/");
                applyHeaders("");
                break;
            case RELEASE:
                setBaseUrl("http://api.shop.example/");
                applyHeaders("");
                break;
        }
    }

    private static void setBaseUrl(String serverUrl){
        baseUrl = serverUrl;
    }

    private static void applyHeaders(String channelName){}
}
