/*
 * Holds mutable logging settings: the debug switch, the file-logging switch and the delegate that
 * receives entries.
 */
package com.wangjie.androidbucket.log;

/**
 * 日志属性配置类
 */
public class LoggerProperty {

    /**
     * 是否调试模式
     */
    private boolean debug;
    /**
     * 是否记录到文件中
     */
    private boolean logFile;

    /**
     * 日志实现的代理
     */
    private ILogDelegate logDelegate;

    /**
     * Fields start from the constructor arguments, and each can be replaced later through its
     * setter; values, including a null delegate, are stored as given without checks.
     */
    public LoggerProperty(boolean debug, boolean logFile, ILogDelegate logDelegate) {
        this.debug = debug;
        this.logFile = logFile;
        this.logDelegate = logDelegate;
    }

    public ILogDelegate getLogDelegate() {
        return logDelegate;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogFile() {
        return logFile;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogDelegate(ILogDelegate logDelegate) {
        this.logDelegate = logDelegate;
    }

    public void setLogFile(boolean logFile) {
        this.logFile = logFile;
    }
}
