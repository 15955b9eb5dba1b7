// Stand-in for the RevenueCat purchases SDK's product models (see Purchases.kt).
package com.revenuecat.purchases.models

class Price(val formatted: String)

class StoreProduct(val id: String, val price: Price)

class StoreTransaction(val productIds: List<String>)
