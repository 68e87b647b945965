// Stand-in for the analytics SDK's init config (com.bytedance.applog), written from its callers.
package com.bytedance.applog;

import com.bytedance.applog.encryptor.IEncryptor;

public class InitConfig {
    private final String aid;
    private IEncryptor encryptor;

    public InitConfig(String aid) {
        this.aid = aid;
    }

    public String getAid() {
        return aid;
    }

    public IEncryptor getEncryptor() {
        return encryptor;
    }

    public void setEncryptor(IEncryptor encryptor) {
        this.encryptor = encryptor;
    }
}
