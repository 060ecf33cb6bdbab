package valrovik.com.provider.dal;

public class ApplicationManager {
    private static final String TAG = "ApplicationManager";
    /**
     * 将log日志写入到文件中
     */
    public static boolean ENABLE_LOGGER;
    /**
     * Defaults to false. Together with ENABLE_LOGGER it gates file logging in
     * BaseApplication.initLogger.
     */
    public static boolean DEBUG;
    public static boolean RELEASE = true;
    /** Whether third-party (TP) categories and search are offered. */
    public static boolean supportTP;
    /** Whether customer service uses KF5 instead of Sobot. */
    public static boolean userKF5;
}
