/*
 * Callback contract in which two actions receive a whole item of type T and one receives only a
 * goods id.
 */
package com.garsatix.lib_shop.call

interface TheaterItemCall<T> {

    fun buyTheater(bean: T)

    fun theaterDetail(goodsId: String)


    fun startPlayGame(bean: T)
}
