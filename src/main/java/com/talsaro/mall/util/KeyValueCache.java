/*
 * Abstract string cache whose subclasses implement the timed put and get; the two-argument put
 * passes expiry 0 to the timed one.
 */
package com.talsaro.mall.util;

/**
 * 键值对缓存机制
 */
public abstract class KeyValueCache {

	/** 写入键值对 */
	public abstract void put(String key, String value, long expiry);

	/** 写入永不过期的键值对 */
	public void put(String key, String value) {
		put(key, value, 0);
	}

	/** 获得键对应的数据；对于没有找到的，或者过期的，返回null */
	public abstract String get(String key);
	
}
