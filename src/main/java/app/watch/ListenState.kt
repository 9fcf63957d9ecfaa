package app.watch

/** Listening state of the watch: [Idle], or one of the keyed states (Starting, Recording, Stopping). */
sealed interface ListenState

/** A state that carries a session key; implemented by Starting, Recording and Stopping. */
interface KeyedState : ListenState

/** Nothing is listening; the idle state carries no key. */
data object Idle : ListenState
