/*
 * Holds fixed string keys, one each for the glide, location and otto managers.
 */
package com.talnetra.manager;

public class BasicConstant
{
    public static final String GLIDE_MANAGER = "glide_manager_key";
    public static final String New_LOCATION_MANAGER = "new_location_manager_key";
    public static final String OTTO_MANAGER = "otto_manager_key";
}
