/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.lib.core.logic.domain.styles;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

/**
 * A style made of a fill color, a stroke color, a stroke style and a stroke thickness.
 */
public class ADVEnumStyle implements ADVStyle {

	private ADVColor fillColor;
	private ADVColor strokeColor;
	private ADVStrokeStyle strokeStyle;
	private ADVStrokeThickness strokeThickness;

	public ADVEnumStyle(ADVColor fillColor, ADVColor strokeColor, ADVStrokeStyle strokeStyle,
			ADVStrokeThickness strokeThickness) {
		this.fillColor = fillColor;
		this.strokeColor = strokeColor;
		this.strokeStyle = strokeStyle;
		this.strokeThickness = strokeThickness;
	}

	/**
	 * The class name tells the presets apart, the values the looks made by this constructor.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + fillColor + ", " + strokeColor + ", " + strokeStyle + ", "
				+ strokeThickness + ")";
	}
}
