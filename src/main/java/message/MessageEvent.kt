package message

/** A general app event; the tools page subscribes to it. */
class MessageEvent
