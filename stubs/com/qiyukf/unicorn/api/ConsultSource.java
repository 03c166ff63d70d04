// Stand-in for Qiyu's ConsultSource: where a consultation was started from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
    }
}
