/*
 * Holds the state of one suspended findNodesWithCapability call on SubtitleNodeFinder, such as its
 * tag and offset, between suspensions.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanguageLookupState extends ContinuationImpl {
    public Object result;
    public String tag;
    public long offset;
    public Object value;
    public int state;
    public final SubtitleNodeFinder stateMachine;

    public LanguageLookupState(SubtitleNodeFinder subtitleNodeFinder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = subtitleNodeFinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the iterating frame, the value it resumed with goes into value; the sign bit
        // marks the re-entry before the null-argument call restores state from this object.
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.findNodesWithCapability(null, null, this);
    }
}
