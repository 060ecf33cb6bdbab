/*
 * Contract for a log sink that records entries and writes pending ones to a file.
 */
package com.wangjie.androidbucket.log;

/**
 * 日志记录代理
 */
public interface ILogDelegate {

    void log(String priority, String tag, String content);

    boolean writeLogToFile();

}
