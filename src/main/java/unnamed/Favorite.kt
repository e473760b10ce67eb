package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Favorite(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val address: String?,
    val lat: Double,
    val lng: Double
)
