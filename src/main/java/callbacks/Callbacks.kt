package callbacks

// The function types the compiled lambdas implement, under the names the app's code gives them.

typealias UnaryCallback = Function1<Any?, Any?>

typealias BinaryCallback = Function2<Any?, Any?, Any?>

typealias TernaryCallback = Function3<Any?, Any?, Any?, Any?>
