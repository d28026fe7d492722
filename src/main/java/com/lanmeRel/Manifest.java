package com.lanmeRel;

public final class Manifest {

  /**
   * Permissions
   */
  public static final class permission {
    /**
     * The permission key for C2DM messaging
     */
    public static final String C2D_MESSAGE = "com.lanmeRel.permission.C2D_MESSAGE";

    /**
     * Unlike C2D_MESSAGE, this name does not use the com.lanmeRel prefix.
     */
    public static final String MAPS_RECEIVE = "in.wptrafficanalyzer.locationdistancetimemapv2.permission.MAPS_RECEIVE";
  }
}
