/*
 * Stand-in for the IVR platform's settings reader. setInstance(name, folder) reads the file
 * <name>.properties from the folder; a system property of the same name (-DIVR_CONFIG=<folder>)
 * points it at another folder, so that the Windows folder the code names can be replaced here.
 */
package com.servion.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class AppProperties {

	private static final Map<String, AppProperties> instances = new HashMap<String, AppProperties>();

	private final Properties properties = new Properties();

	public static synchronized void setInstance(String name, String folder) {
		File file = new File(System.getProperty(name, folder), name + ".properties");
		AppProperties instance = new AppProperties();
		try (InputStream in = new FileInputStream(file)) {
			instance.properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
		instances.put(name, instance);
	}

	public static synchronized AppProperties GetInstance(String name) {
		return instances.get(name);
	}

	public String getIVRProp(String key) {
		return properties.getProperty(key);
	}
}
