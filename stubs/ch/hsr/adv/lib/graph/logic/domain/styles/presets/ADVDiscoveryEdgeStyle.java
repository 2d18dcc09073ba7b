/*
 * Stand-in for the ADV visualizer library, which Maven Central does not serve (see README.md).
 */
package ch.hsr.adv.lib.graph.logic.domain.styles.presets;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.lib.core.logic.domain.styles.ADVEnumStyle;

/**
 * The look of a discovery edge.
 */
public class ADVDiscoveryEdgeStyle extends ADVEnumStyle {

	public ADVDiscoveryEdgeStyle() {
		super(ADVColor.GREEN, ADVColor.GREEN, ADVStrokeStyle.SOLID, ADVStrokeThickness.THICK);
	}
}
