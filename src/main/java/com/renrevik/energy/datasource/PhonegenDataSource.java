/*
 * Builds a c3p0 connection pool from the properties registered under IVR_CONFIG and hands it out
 * through a package-private static method. The pool instance is created once with the class. Each
 * call to getDataSource registers the config location again and re-applies the driver, URL,
 * credentials and sizing to that same instance before returning it.
 */
package com.renrevik.energy.datasource;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.servion.util.AppProperties;

import java.beans.PropertyVetoException;

/**
 * This class will initialize datasource pool
 *         
 */

public class PhonegenDataSource {
	private static ComboPooledDataSource comboPooledDataSource = new ComboPooledDataSource();
	
	static ComboPooledDataSource getDataSource(){  
		
		// Registers the property source under the IVR_CONFIG key, which every lookup below reads
		// through.
		AppProperties.setInstance("IVR_CONFIG","D:\\RCOM\\Config\\");  
		
		// A rejected driver class is only printed; the method still sets the remaining properties
		// and returns the pool.
		try {
			comboPooledDataSource.setDriverClass(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("WEB_WORLD_DRIVER"));
		} catch (PropertyVetoException e) {
			System.out.println("Data source not loaded");
			e.printStackTrace();
		}
		comboPooledDataSource.setJdbcUrl(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("WEB_WORLD_URL"));
		comboPooledDataSource.setUser(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("WEB_WORLD_USERNAME"));
		comboPooledDataSource.setPassword(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("WEB_WORLD_PASSWORD"));

		// Each sizing value goes through Integer.parseInt, so a non-numeric value throws
		// NumberFormatException and leaves the later settings unchanged.
		comboPooledDataSource.setMinPoolSize(Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("MIN_POOL_SIZE")));
		comboPooledDataSource.setMaxPoolSize(Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("MAX_POOL_SIZE")));
		// c3p0 reads the checkout timeout in milliseconds, while the connection age, idle time and
		// unreturned-connection timeout below are in seconds.
		comboPooledDataSource.setCheckoutTimeout(Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("CONNECTION_TIMEOUT")));
		comboPooledDataSource.setAcquireIncrement(Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("ACQUIRE_INCREMENT")));				
		comboPooledDataSource.setMaxConnectionAge(Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("MAX_CONNECTION_AGE")));
		comboPooledDataSource.setMaxIdleTime(Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("MAX_IDLE_TIME")));
		comboPooledDataSource.setUnreturnedConnectionTimeout(Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("UNRETURNED_CONNECTION_TIMEOUT")));
		// With this set, a failed round of acquisition attempts marks the pool broken, so later
		// checkouts fail instead of retrying.
		comboPooledDataSource.setBreakAfterAcquireFailure(true);						
		
		System.out.println(" comboPooledDataSource connection obtained : "+comboPooledDataSource);
		return comboPooledDataSource;
	}  


}
