/*
 * Hands out LazyLogger instances, so no real logger is fetched until one is first used.
 */
package com.talmetec;

public class LazyLoggerFactory {

	public static Logger3 createLogger(String name){
		return new LazyLogger(name);
 	}

}
