/*
 * Holds the state of one suspended sendToNodes call on SubtitleNodeFinder, keeping its locals,
 * including an iterator and the current entry, between suspensions; invokeSuspend resumes that
 * call.
 */
package app.audio;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanguageLookupIterState extends ContinuationImpl {
    public Object result;
    public String tag;
    public Serializable payload;
    public Object value;
    public C2.s_2 entry;
    public Iterator iterator;
    public Object item;
    public int state;
    public final SubtitleNodeFinder stateMachine;

    public LanguageLookupIterState(SubtitleNodeFinder subtitleNodeFinder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = subtitleNodeFinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.item = obj;
        // The value it resumed with goes into item, and setting the sign bit of state marks the
        // frame as resumed, before sendToNodes is re-entered with null arguments so it reads
        // everything back from this frame.
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.sendToNodes(null, null, null, null, this);
    }
}
