package app.profile.di

import app.user.service.UserService

/**
 * Holds the [UserService] instance.
 */
class UserServiceHolder(val userService: UserService)
