package com.application.zomato.restaurant

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.restaurant.map.MapFragment

/**
 * Full-screen map of a restaurant: hosts the restaurant MapFragment, which reads the restaurant
 * from the intent's "restaurant" extra (absent: the map opens without one).
 */
class MapsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MapFragment().apply { arguments = intent?.extras ?: Bundle() })
                .commit()
        }
    }
}
