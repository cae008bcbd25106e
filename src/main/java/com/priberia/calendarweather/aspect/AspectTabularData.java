package com.priberia.calendarweather.aspect;

/**
 * One row of the aspect list: the two bodies (HTML text), the aspect name, its icon and colour
 * resources, and the orb (exact angle minus the separation, in degrees).
 */
public class AspectTabularData {
    private String planet1;
    private String planet2;
    private String aspect;
    private int aspectImage;
    private int aspectColor;
    private double orb;

    public String getPlanet1() {
        return planet1;
    }

    public void setPlanet1(String planet1) {
        this.planet1 = planet1;
    }

    public String getPlanet2() {
        return planet2;
    }

    public void setPlanet2(String planet2) {
        this.planet2 = planet2;
    }

    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public int getAspectImage() {
        return aspectImage;
    }

    public void setAspectImage(Integer aspectImage) {
        this.aspectImage = aspectImage;
    }

    public int getAspectColor() {
        return aspectColor;
    }

    public void setAspectColor(int aspectColor) {
        this.aspectColor = aspectColor;
    }

    public double getOrb() {
        return orb;
    }

    public void setOrb(double orb) {
        this.orb = orb;
    }
}
