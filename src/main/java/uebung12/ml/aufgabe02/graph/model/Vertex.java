package uebung12.ml.aufgabe02.graph.model;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;
import ch.hsr.adv.lib.graph.logic.domain.ADVVertex;

/**
 * A vertex as ADV draws it: its element at a fixed position, in a style that is null until one
 * is set.
 * @param <V> Type of the element
 */
public class Vertex<V> implements ADVVertex {

	private V element;
	private int fixedPosX;
	private int fixedPosY;
	private ADVStyle style;

	public Vertex(V element) {
		this.element = element;
	}

	@Override
	public V getElement() {
		return element;
	}

	@Override
	public int getFixedPosX() {
		return fixedPosX;
	}

	public void setFixedPosX(int fixedPosX) {
		this.fixedPosX = fixedPosX;
	}

	@Override
	public int getFixedPosY() {
		return fixedPosY;
	}

	public void setFixedPosY(int fixedPosY) {
		this.fixedPosY = fixedPosY;
	}

	@Override
	public ADVStyle getStyle() {
		return style;
	}

	public void setStyle(ADVStyle style) {
		this.style = style;
	}

	@Override
	public String toString() {
		return String.valueOf(element);
	}
}
