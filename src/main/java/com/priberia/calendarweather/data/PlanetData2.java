/*
 * Mutable holder of one planet's position, as degrees and as text, with direction, type, index, a
 * latLng string and a list of aspects; some fields have getters and setters, but all except
 * planetAspect are also public. The nested PlanetAspect groups the data for one aspect between two
 * planets.
 */
package com.priberia.calendarweather.data;

import java.util.List;

public class PlanetData2 implements Cloneable{
	public double planetAsDeg;
	public String planetAsStr;
	public int direction;
	public int planetType;
	/**
	 * The only private field, reached solely through getPlanetAspect and setPlanetAspect; it stays
	 * null until set.
	 */
	private List<PlanetAspect> planetAspect;
    public String latLng;
	public int planetIndex;

	/**
	 * Object.clone makes a shallow copy, so the copy shares the planetAspect list and its entries
	 * with the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public double getPlanetAsDeg() {
		return planetAsDeg;
	}

	public void setPlanetAsDeg(double planetAsDeg) {
		this.planetAsDeg = planetAsDeg;
	}

	public String getPlanetAsStr() {
		return planetAsStr;
	}

	public void setPlanetAsStr(String planetAsStr) {
		this.planetAsStr = planetAsStr;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public List<PlanetAspect> getPlanetAspect() {
		return planetAspect;
	}

	public int getPlanetType() {
		return planetType;
	}

	public void setPlanetAspect(List<PlanetAspect> planetAspect) {
		this.planetAspect = planetAspect;
	}

	public void setPlanetType(int planetType) {
		this.planetType = planetType;
	}

	public static class PlanetAspect {
		public PlanetData2 planet;
		public String aspectName;
		public Integer aspectImage;
		public String planet1Name;
		public String planet2Name;
		public String planet1HtmlEntity;
		public String planet2HtmlEntity;
		public int indexVal;
		public int aspectColor;
		public int type;
		public double diff;
		public double orbVal;
	}
}
