// Stand-in for the analytics SDK's encryptor type (com.bytedance.applog.encryptor), written from its callers.
package com.bytedance.applog.encryptor;

public interface IEncryptor {
    byte[] encrypt(byte[] data, int size);
}
