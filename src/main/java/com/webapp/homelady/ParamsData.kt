/*
 * Holds one name/value string pair; both start null until set, and the setters accept only
 * non-null strings.
 */
package com.webapp.homelady

class ParamsData {
    private var paramName: String? = null
    private var paramValue: String? = null

    fun getParamName(): String? {
        return paramName
    }

    fun setParamName(setParam: String) {
        paramName = setParam
    }

    fun getParamValue(): String? {
        return paramValue
    }

    fun setParamValue(setValue: String) {
        paramValue = setValue
    }
}
