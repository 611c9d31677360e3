/*
 * Keeps cache entries in a private SharedPreferences file, named session by default, each encoded
 * as "expirySeconds:value". put turns a relative expiry in seconds into an absolute epoch-second
 * deadline, and get parses the entry back and returns null once that deadline has passed.
 */
package com.talsaro.mall.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * 使用首选项作为缓存机制
 */
public class PrefsCache extends KeyValueCache {

	/** 首选项对象 */
	protected SharedPreferences prefs;

	/** 由上下文创建，文件名默认是session */
	public PrefsCache(Context context) {
		this(context, "session");
	}

	/**
	 * 创建首选项缓存机制，指定文件名
	 * 
	 * @param context
	 *            上下文对象
	 * @param file_name
	 *            存放缓存数据的文件
	 */
	public PrefsCache(Context context, String file_name) {
		this.prefs = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
	}

	@Override
	public void put(String key, String value, long expiry) {
		if (expiry <= 0) {
			prefs.edit().putString(key, new Entry(value, 0).toString()).commit();
		} else {
			// A relative expiry of 60 at epoch second 1000 stores "1060:value"; commit writes
			// synchronously before returning.
			prefs.edit().putString(key, new Entry(value, (new Date().getTime() / 1000) + expiry).toString()).commit();
		}
	}

	@Override
	public String get(String key) {
		Entry e = Entry.parse(prefs.getString(key, null));
		if (e == null) {
			return null;
		}
		// Expiry 0 never expires; an entry counts as expired in the very second its deadline
		// equals the current time.
		if (e.expiry > 0 && e.expiry <= (new Date().getTime() / 1000)) {
			return null;
		}
		return e.value;
	}

	/** 首选项缓存的数据是一个值加上一个过期时间的结构 */
	protected static class Entry {
		protected String value;
		protected long expiry;

		/**
		 * 创建结构，指定值和过期时间点
		 * 
		 * @param value
		 *            值
		 * @param expiry
		 *            过期时间点
		 */
		public Entry(String value, long expiry) {
			this.value = value;
			this.expiry = expiry;
		}

		/**
		 * 将对象转换为字符串，格式为“过期时间点:值”
		 */
		@Override
		public String toString() {
			return expiry + ":" + value;
		}

		/**
		 * 解析字符串为对象
		 * 
		 * @param serialized
		 *            格式为“过期时间点:值”的字符串
		 * @return 解析失败返回null，成功返回对象
		 */
		public static Entry parse(String serialized) {
			if (serialized == null) {
				return null;
			}
			// Splits at the first colon, so "1060:a:b" gives expiry 1060 and value "a:b"; a
			// non-numeric prefix makes Long.parseLong throw NumberFormatException out of get.
			int separator = serialized.indexOf(':');
			if (separator == -1) {
				return null;
			}
			return new Entry(serialized.substring(separator + 1), Long.parseLong(serialized.substring(0, separator)));
		}

	}

}
