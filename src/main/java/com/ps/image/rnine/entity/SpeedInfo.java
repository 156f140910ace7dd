/*
 * Mutable pair set through its setters; both values are doubles in bytes per second and start at
 * 0.
 */
package com.ps.image.rnine.entity;

/**
 * One speed-test sample: the current and the average speed in B/s.
 */
public class SpeedInfo {
    private double nowSpeed;
    private double aveSpeed;

    public double getNowSpeed() {
        return nowSpeed;
    }

    public void setNowSpeed(double nowSpeed) {
        this.nowSpeed = nowSpeed;
    }

    public double getAveSpeed() {
        return aveSpeed;
    }

    public void setAveSpeed(double aveSpeed) {
        this.aveSpeed = aveSpeed;
    }
}
