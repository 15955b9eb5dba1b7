package runtime

// The composer under the names the compiled code gives it.

typealias ComposeContent = androidx.compose.runtime.Composer

typealias ComposeEngine = androidx.compose.runtime.Composer
