// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentRawAnimation;
	private State animationState = State.STOPPED;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) { stateHandler = animationHandler; }

	/**
	 * Stores any animation and sets RUNNING; GeckoLib's stops on a null or empty one.
	 */
	public void setAnimation(RawAnimation rawAnimation) {
		currentRawAnimation = rawAnimation;
		animationState = State.RUNNING;
	}

	public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }
	public State getAnimationState() { return animationState; }
	public void forceAnimationReset() {}
	public PlayState handleAnimationState(AnimationState<T> state) { return stateHandler.handle(state.withController(this)); }

	public enum State { RUNNING, STOPPED }

	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
