package com.peltador.lms.fragments.login
