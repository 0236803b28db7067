package com.telsavia.chatrans.base;

/**
 * 基础数据类
 */
public interface BaseModel {
}
