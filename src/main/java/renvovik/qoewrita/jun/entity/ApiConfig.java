/*
 * Holds a base address and the relative paths of seven API endpoints as string constants.
 */
package renvovik.qoewrita.jun.entity;

public class ApiConfig {
    /**
     * HTTPS, so requests and replies are sent encrypted.
     */
    public static final String baseUrl = "https://203.0.113.1/m/";
    /**
     * Each path has no leading slash, while baseUrl ends with one.
     */
    public static final String login = "api/dologin";
    public static final String register = "api/doRegister";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";
    public static final String delAccount = "api/delAccount";
    public static final String modifyPw = "api/updatePsw";
    public static final String modifyVip = "api/updateVip";
}
