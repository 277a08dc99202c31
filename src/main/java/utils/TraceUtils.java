/*
 * Reports usage events to a tracing SDK. At class load a static block matches the running IDE's
 * full name against a name list to choose a service flag and an app id, and configures the SDK
 * with them. Each trace call then sets the country code, applies the IDE's HTTP proxy settings and
 * sends a data bean holding the event id, IDE version, action, properties and installation id, in
 * that order.
 */
package utils;

import com.huawei.deveco.common.country.setting.CountryRegionSetting;
import com.huawei.ide.trace.App;
import com.huawei.ide.trace.exception.GrsCounntryCodeError;
import com.huawei.ide.trace.module.TraceDataBean;
import com.huawei.ide.trace.util.TraceFileUtils;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.application.PermanentInstallationID;
import com.intellij.util.net.HttpConfigurable;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.auth.UsernamePasswordCredentials;

public class TraceUtils {
    /**
     * 用户UUID
     */
    public final static String uuid = PermanentInstallationID.get();
    /**
     * 属性：是否启动打点服务
     */
    private static boolean isTrace = true;
    /**
     * 属性：当前IDE对应的serviceName
     */
    private static String serviceFlag = "";
    /**
     * 属性：当前IDE名称
     */
    private static final String IDE_NAME = ApplicationInfo.getInstance().getFullApplicationName();
    /**
     * 属性：所有IDE名称
     */
    private static final String[] ALL_IDE_NAMES = new String[]{"IntelliJ IDEA", "DevEco Studio", "Mind Studio", "PyCharm", "CLion"};
    /**
     * 属性：所有IDE对应的ServiceID
     */
    private static final String[] SERVICE_IDE_NAMES = new String[]{"IntelliJIDEA", "DevEcoStudio", "MindStudio", "PyCharm", "CLion"};
    /**
     * 属性：所有IDE对应的AppID
     */
    private static final String[] APP_ID_NAMES = new String[]{"<IDEA_APP_ID>", "<STUDIO_A_APP_ID>", "<STUDIO_B_APP_ID>", "<PYCHARM_APP_ID>", "<CLION_APP_ID>"};

    private static final String serviceUrl = "https://trace-service.example/";
    /**
     * Read once when the class loads, so a later change of the user's region setting is not seen
     * by trace.
     */
    private static String countryCode = CountryRegionSetting.getInstance().getUserCountryRegion();


    static {
        // The three arrays are parallel by index; the first listed name contained in the full
        // application name wins, and with no match serviceFlag stays empty and no app id is set.
        for (int i = 0; i < ALL_IDE_NAMES.length; i++) {
            if (IDE_NAME.contains(ALL_IDE_NAMES[i])) {
                serviceFlag = SERVICE_IDE_NAMES[i];
                App.setAppId(APP_ID_NAMES[i]);
                break;
            }
        }
        TraceFileUtils.setSmartTraceConfig("", serviceFlag);
    }


    /**
     * PA打印日志信息埋点接口
     *
     * @param action     PA埋点统计数据的操作
     * @param properties 操作详情
     */
    public static void trace(String action, String properties) {
        if (isTrace) {
            try {
                // A country code error is only printed; the event is still sent.
                App.setCountryCode(countryCode);
            } catch (GrsCounntryCodeError grsCounntryCodeError) {
                grsCounntryCodeError.printStackTrace();
            }
            // Proxy settings are reapplied on every call, so a change in the IDE settings applies
            // to the next event.
            setPublicProxy();
            // This form always uses event id "10200"; the three-argument form takes the id from
            // the caller.
            TraceDataBean traceDataBean = new TraceDataBean("10200", ApplicationInfo.getInstance().getFullVersion()
                    , action, properties);
            // The uid is the installation id read once at class load, the same for every event
            // from this installation.
            traceDataBean.setUid(uuid);
            App.trace(traceDataBean);
        }
    }

    /**
     * PA打印日志信息埋点接口
     *
     * @param eventType  打点服务ID
     * @param action     PA埋点统计数据的操作
     * @param properties 操作详情
     */
    public static void trace(String eventType, String action, String properties) {
        if (isTrace) {
            try {
                App.setCountryCode(countryCode);
            } catch (GrsCounntryCodeError grsCounntryCodeError) {
                grsCounntryCodeError.printStackTrace();
            }
            setPublicProxy();
            TraceDataBean traceDataBean = new TraceDataBean(eventType, ApplicationInfo.getInstance().getFullVersion()
                    , action, properties);
            traceDataBean.setUid(uuid);
            App.trace(traceDataBean);
        }
    }

    /**
     * IDK使用该方法来设置用户自定义的网络连接信息，SMARTTRACE SDK会从该类中获取网络信息
     */
    public static void setPublicProxy() {
        HttpHost proxy = null;
        UsernamePasswordCredentials credentials = null;
        //获取IDEA的代理实例，如果getUSE_HTTP_PROXY恒为false，请在Settings->Proxy->Manual Proxy Configuration勾选Proxy Host Name，并填写框内信息
        HttpConfigurable httpConfigurable = HttpConfigurable.getInstance();
        // A proxy is built only when the IDE uses a manual HTTP proxy with a non-empty host;
        // otherwise a null proxy and null credentials are passed to the SDK.
        if (httpConfigurable.USE_HTTP_PROXY && StringUtils.isNotEmpty(httpConfigurable.PROXY_HOST)) {
            proxy = new HttpHost(httpConfigurable.PROXY_HOST, httpConfigurable.PROXY_PORT);
            if (httpConfigurable.PROXY_AUTHENTICATION) {
                String name = httpConfigurable.getProxyLogin();
                String password = httpConfigurable.getPlainProxyPassword();
                // Credentials need both login and password to be non-empty; otherwise the proxy is
                // passed without them.
                if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(password)) {
                    credentials = new UsernamePasswordCredentials(name, password);
                }
            }
        }
        App.setPublicProxy(proxy, credentials);
    }
}
