package runtime

// The composer under the name the compiled code gives it.

typealias ComposeContent = androidx.compose.runtime.Composer
