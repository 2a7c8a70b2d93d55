package com.valmevio.phonecleaner.bosster.utils

import timber.log.Timber

// Override DebugTree của Timber để custom tag debug log theo file, method và số dòng
class MyDebugTree : Timber.DebugTree() {
    /**
     * Produces tags like "(Foo.kt:42)#bar". A null file name prints as "null".
     */
    override fun createStackElementTag(element: StackTraceElement): String {
        // Trả về tag debug đẹp: (FileName:LineNumber)#MethodName
        return String.format("(%s:%s)#%s", element.fileName, element.lineNumber, element.methodName)
    }
}
