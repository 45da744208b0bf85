/*
 * Loads each platform's ad IDs from the classpath resource configure.properties and caches one
 * IdModel per platform name, so the file is read once for each platform.
 */
package com.callevex.sdk;

import java.io.*;
import java.util.*;

/** The ad IDs of each platform, read once from configure.properties. */
public class Configure {
	private static final Map<String, IdModel> models = new HashMap<>();

	public static synchronized IdModel getIdModel(String platform) {
		return models.computeIfAbsent(platform, IdModel::new);
	}

	public static class IdModel {
		private final String nativeid;
		private final List<String> nativeidList = new ArrayList<>();

		IdModel(String platform) {
			Properties p = new Properties();
			try (InputStream in = Configure.class.getResourceAsStream("/configure.properties")) {
				p.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			nativeid = p.getProperty(platform + ".nativeid");
			// Splits on commas, trims each part and drops blank parts, so "a, ,b" gives [a, b]; an
			// absent key gives an empty list.
			for (String id : p.getProperty(platform + ".nativeidList", "").split(","))
				if (!id.isBlank())
					nativeidList.add(id.trim());
		}

		public String getNativeid() {
			return nativeid;
		}

		/**
		 * Returns the list itself, not a copy, so a caller's changes persist in the cached model.
		 */
		public List<String> getNativeidList() {
			return nativeidList;
		}
	}
}
