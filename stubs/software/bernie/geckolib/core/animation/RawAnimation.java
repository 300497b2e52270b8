// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike GeckoLib, stages here lose any loop setting.
 */
public final class RawAnimation {
	private final List<String> animationStages = new ArrayList<>();

	public static RawAnimation begin() { return new RawAnimation(); }

	public RawAnimation thenPlay(String animationName) {
		animationStages.add(animationName);
		return this;
	}

	public RawAnimation thenLoop(String animationName) { return thenPlay(animationName); }
	public List<String> getAnimationStages() { return animationStages; }
}
