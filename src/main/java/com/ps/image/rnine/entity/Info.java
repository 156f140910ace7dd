/*
 * Plain holder with public fields and no logic.
 */
package com.ps.image.rnine.entity;

/**
 * Progress of the speed-test download: bytes read so far, bytes expected and the speed in B/s.
 */
public class Info {
    public int hadfinishByte;
    public int totalByte;
    public double speed;
}
