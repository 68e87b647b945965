package com.bytedance.ttgame.tob.framework.service.annotation;

/**
 * Marks an interface that ServiceManager serves.
 */
public interface IService {
}
