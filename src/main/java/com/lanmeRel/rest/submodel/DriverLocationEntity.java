package com.lanmeRel.rest.submodel;

import java.util.Date;

/**
 * The driver's position as the location service takes it: the fix and message times, the
 * coordinates, speed, direction and accuracy (ACC).
 */
public class DriverLocationEntity {

    private Date GPSTime;
    private Date MessageTime;
    private double Latitude;
    private double Longitude;
    private float Speed;
    private float Direction;
    private float ACC;
    private int Position;

    public void setGPSTime(Date GPSTime) {
        this.GPSTime = GPSTime;
    }

    public void setMessageTime(Date messageTime) {
        MessageTime = messageTime;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setSpeed(float speed) {
        Speed = speed;
    }

    public void setDirection(float direction) {
        Direction = direction;
    }

    public void setACC(float ACC) {
        this.ACC = ACC;
    }

    public void setPosition(int position) {
        Position = position;
    }
}
