package app.channel

import kotlinx.coroutines.channels.ProducerScope

/** kotlinx's ProducerScope: the scope a callback flow's block sends its values through. */
interface ChapterChannel : ProducerScope<Any?>
